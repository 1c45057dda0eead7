package unnamed

/** An action that configures the embedded payment element: `Configure` or `ConfigureWithCheckout`. */
internal interface ConfigAction
