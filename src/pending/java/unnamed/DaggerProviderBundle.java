/*
 * Builds twelve Dagger providers for the given owner. Each one is an IndexedProvider tagged with
 * an index from 0 to 11 and wrapped by DoubleCheck, so its value is created on the first get and
 * then cached. Each IndexedProvider receives the module, the component and this bundle.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerProviderBundle {

   public final UseCaseCameraConfig owner;
   public final Provider providerOne;
   public final Provider providerTwo;
   public final Provider providerSeven;
   public final Provider providerEight;
   public final Provider providerSix;
   public final Provider providerNine;
   public final Provider providerFive;
   public final Provider providerEleven;
   public final Provider providerTen;
   public final Provider providerFour;
   public final Provider providerThree;
   public final Provider providerZero;


   public DaggerProviderBundle(CameraModule module, AppComponent component, UseCaseCameraConfig owner) {
      this.owner = owner;
      // Each provider is given this bundle before all fields are assigned. DoubleCheck defers
      // creation until get, but a provider queried inside this constructor would see null for
      // fields not yet set.
      providerOne = DoubleCheck.provider(new IndexedProvider(module, component, this, 1));
      providerTwo = DoubleCheck.provider(new IndexedProvider(module, component, this, 2));
      // The indexes are created in mixed order, but each field's name matches its index.
      providerSeven = DoubleCheck.provider(new IndexedProvider(module, component, this, 7));
      providerEight = DoubleCheck.provider(new IndexedProvider(module, component, this, 8));
      providerSix = DoubleCheck.provider(new IndexedProvider(module, component, this, 6));
      providerNine = DoubleCheck.provider(new IndexedProvider(module, component, this, 9));
      providerFive = DoubleCheck.provider(new IndexedProvider(module, component, this, 5));
      providerEleven = DoubleCheck.provider(new IndexedProvider(module, component, this, 11));
      providerTen = DoubleCheck.provider(new IndexedProvider(module, component, this, 10));
      providerFour = DoubleCheck.provider(new IndexedProvider(module, component, this, 4));
      providerThree = DoubleCheck.provider(new IndexedProvider(module, component, this, 3));
      providerZero = DoubleCheck.provider(new IndexedProvider(module, component, this, 0));
   }
}
