package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   public static final ViewModelFactory INSTANCE = new ViewModelFactory();

   @Override
   public final ViewModel create(KClass modelClass, CreationExtras extras) {
      return CacheIndexReader.instantiate(JvmClassMappingKt.a(modelClass));
   }
}
