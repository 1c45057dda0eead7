package unnamed

/**
 * CustomLogoAppearance configures the custom logo.
 */
public data class CustomLogoAppearance(

    /**
     * The CustomLogoProperties specifying details for the custom logo.
     */
    public val properties: CustomLogoProperties,
) {
}
