package com.starmicronics.stario10.starxpandcommand

/**
 * This class allows you to write settings related to xpand's presetting.
 */
class PreSettingBuilder {
    /**
     * "contents" holds shallow copies of the bezel and presenter setting builders' maps, in call
     * order. The two kinds may be interleaved.
     */
    internal val parameters = linkedMapOf<String, Any>(
        "category" to "PreSetting",
        "contents" to arrayListOf<Any>()
    )

    /**
     * Add a Bezel builder to change xpand's specific bezel.
     *
     * @param builder Create a bezel builder that will be executed in the PreSetting Command. [BezelSettingBuilder]
     */
    fun addBezelSetting(builder: BezelSettingBuilder): PreSettingBuilder {
        // The copy is taken at call time. Its "contents" list is shared with the child builder, so
        // entries the child adds later still appear.
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

    /**
     * AddPresenter builder, responsible for setting up the Presenters.
     *
     * @param builder Create a Presenter setting builder that will be executed in PreSetting Command. [PresenterSettingBuilder]
     */
    fun addPresenterSetting(builder: PresenterSettingBuilder): PreSettingBuilder {
        ParameterListAccessor.getList(parameters, "contents").add(builder.parameters.toMap())
        return this
    }

}
