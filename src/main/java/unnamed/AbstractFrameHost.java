/*
 * Abstract base for React Native packages, adding nothing to BaseReactPackage.
 */
package unnamed;

import com.facebook.react.BaseReactPackage;

public abstract class AbstractFrameHost extends BaseReactPackage {}
