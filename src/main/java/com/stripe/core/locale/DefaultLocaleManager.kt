/*
 * Chooses locales from a lazily loaded list of supported locales, with the code "no" mapped
 * straight to Norwegian Bokmål. Candidate codes are checked against the supported languages plus
 * the override keys. A preferred locale comes from the override first, then a language-and-country
 * match, then a language-only match. An update counts as needed only when the language changes.
 */
package com.stripe.core.locale

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

import java.util.Locale

internal class DefaultLocaleManager(
    private val supportedLocalesProvider: SupportedLocalesProvider,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : LocaleManager {
    /**
     * The provider is called on first access and its list is reused afterwards.
     */
    override val supportedLocales: List<Locale> by lazy { supportedLocalesProvider.get() }

    override fun getFirstSupportedISO6391Code(languageCodes: List<String>): String? {
        // Override keys are added so "no" passes even when no supported locale has that language.
        val supportedISOCodes = (supportedLocales.map { it.language } + ISOLocaleOverrides.keys).toSet()
        // Every code is checked and each miss is logged, then the first match in input order is
        // returned; an empty list gives null.
        return languageCodes.mapNotNull { code ->
            if (code in supportedISOCodes) {
                code
            } else {
                logger.d("No matching locale for ISO639-1 code: $code")
                null
            }
        }.firstOrNull()
    }

    override fun getPreferredLocale(languageCode: String, countryCode: String): Locale? {
        return ISOLocaleOverrides.entries.find { it.key == languageCode }?.value
            ?: if (countryCode.isNotBlank()) {
                supportedLocales.find {
                    it.language == languageCode && it.country.equals(countryCode, ignoreCase = true)
                }
            } else {
                null
            } ?: run {
            val iso6391BasedLocale = Locale.forLanguageTag(languageCode)
            val matchingLanguageCodeLocales = supportedLocales.filter { it.language == languageCode }

            // A bare tag such as "fr" gives a locale with no country, which wins if the supported
            // list holds it; otherwise the first supported locale with that language is taken.
            if (matchingLanguageCodeLocales.contains(iso6391BasedLocale)) {
                iso6391BasedLocale
            } else {
                matchingLanguageCodeLocales.firstOrNull().also {
                    if (it == null) {
                        logger.d(
                            "No matching locale for ISO639-1 code: $languageCode"
                        )
                    }
                }
            }
        }
    }

    /**
     * Country is ignored, so moving from en-US to en-GB returns false.
     */
    override fun isLocaleUpdateNeeded(
        currentLocale: Locale,
        newLocale: Locale
    ) = (newLocale.language != currentLocale.language)

    private companion object {
        val ISOLocaleOverrides = mapOf("no" to SupportedLocales.NORWEGIAN_BOKMAL)
    }
}
