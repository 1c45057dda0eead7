/*
 * Creates ViewModels, building ApplicationViewModel subclasses through their public constructor
 * that takes an Application and leaving every other class to the no-argument creation of
 * NewInstanceFactory. The Application comes from the constructor when one is given, otherwise from
 * CreationExtras under APPLICATION_KEY. create(Class) needs a constructor-supplied Application,
 * while create(Class, CreationExtras) prefers that one and reads the extras only when it is null.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
   /**
    * Key under which the lifecycle library places the Application in CreationExtras.
    */
   public static final CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
   public final Application application;
   public static AppViewModelFactory instance;

   @Override
   public final ViewModel create(Class modelClass) {
      Application application = this.application;
      if (application != null) {
         return this.createWithApplication(modelClass, application);
      }
      // Reached only when the factory holds a null Application and the overload without extras is
      // used.
      Preconditions2.unsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
      return null;
   }

   public AppViewModelFactory(Application application) {
      this.application = application;
   }

   public final ViewModel createWithApplication(Class modelClass, Application application) {
      if (ApplicationViewModel.class.isAssignableFrom(modelClass)) {
         ViewModel model;
         try {
            // getConstructor finds only a public constructor whose single parameter is exactly
            // Application, so the model class must declare one.
            model = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
         } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         } catch (InvocationTargetException e) {
            // InvocationTargetException means the model's own constructor threw; like the other
            // reflective failures it is wrapped with the class in the message.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
         }

         return model;
      }
      return super.create(modelClass);
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      if (this.application != null) {
         // An Application given to the constructor wins, so the extras are not consulted at all.
         return this.create(modelClass);
      }
      Application application = (Application) extras.get(applicationKey);
      if (application != null) {
         return this.createWithApplication(modelClass, application);
      }
      // Classes that need no Application are still created when the extras lack one; only
      // ApplicationViewModel subclasses fall through to the error.
      if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
         return super.create(modelClass);
      }
      PreconditionHelpers.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
      return null;
   }
}
