package unnamed;

import android.util.JsonReader;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull;
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.text.Charsets;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LockedFileStore {
   public final Object storage;
   public final Object guard;

   public LockedFileStore(File file) {
      this.storage = file;
      guard = new ReentrantReadWriteLock();
   }

   public LockedFileStore(Processor owner, TaskExecutor queue) {
      this.storage = owner;
      guard = queue;
   }

   public LockedFileStore(String initialValue) {
      storage = StateFlowKt.MutableStateFlow(initialValue);
      guard = FlowKt.drop((Flow) storage, 1);
   }

   public KotlinType resolveBound(ErasureTypeAttributes typeContext) {
      SimpleType defaultType = typeContext.getDefaultType();
      if (defaultType != null) {
         KotlinType parsed = TypeUtilsKt.replaceArgumentsWithStarProjections(defaultType);
         if (parsed != null) {
            return parsed;
         }
      }
      return (ErrorType) ((Lazy) storage).getValue();
   }

   public StreamableItem readJson(Function1 handleJsonReader) throws FileNotFoundException {
      try {
         Lock lock = ((ReentrantReadWriteLock) guard).readLock();
         lock.lock();
         try {
            BufferedReader reader = new BufferedReader(
                  new InputStreamReader(new FileInputStream((File) storage), Charsets.UTF_8), 8192);
            StreamableItem result;
            try {
               result = (StreamableItem) handleJsonReader.invoke(new JsonReader(reader));
            } catch (Throwable e) {
               CloseableKt.closeFinally(reader, e);
               throw e;
            }
            CloseableKt.closeFinally(reader, null);
            return result;
         } finally {
            lock.unlock();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void writeJson(StreamableItem json) throws FileNotFoundException {
      try {
         Lock lock = ((ReentrantReadWriteLock) guard).writeLock();
         lock.lock();
         try {
            BufferedWriter writer = new BufferedWriter(
                  new OutputStreamWriter(new FileOutputStream((File) storage), Charsets.UTF_8), 8192);
            try {
               json.toStream(new JsonStreamWriter(writer));
            } catch (Throwable e) {
               CloseableKt.closeFinally(writer, e);
               throw e;
            }
            CloseableKt.closeFinally(writer, null);
         } finally {
            lock.unlock();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void enqueueWithIndex(StartStopToken descriptor, int listSize) {
      ((TaskExecutor) guard).executeOnTaskThread(new StopWorkRunnable((Processor) storage, descriptor, false, listSize));
   }

   public Set collectSubtypeBounds(
         TypeSubstitutor classType, List bounds, ErasureTypeAttributes typeContext) {
      TypeSubstitution substitution = classType.getSubstitution();
      SetBuilder result = new SetBuilder<>();
      Iterator iterator = bounds.iterator();
      // Only the first bound is examined.
      if (iterator.hasNext()) {
         KotlinType bound = (KotlinType) iterator.next();
         ClassifierDescriptor declaration = bound.getConstructor().getDeclarationDescriptor();
         if (declaration instanceof ClassDescriptor) {
            Set visited = typeContext.getVisitedTypeParameters();
            UnwrappedType unwrapped = bound.unwrap();
            UnwrappedType replaced;
            if (unwrapped instanceof FlexibleType) {
               FlexibleType delegating = (FlexibleType) unwrapped;
               SimpleType lowerBound = delegating.getLowerBound();
               if (!lowerBound.getConstructor().getParameters().isEmpty()
                     && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                  Iterable parameters = lowerBound.getConstructor().getParameters();
                  ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                  for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                     TypeProjection argument = CollectionsKt.getOrNull(bound.getArguments(), parameter.getIndex());
                     boolean isVisited = visited != null && visited.contains(parameter);
                     if (argument == null || isVisited || substitution.get(argument.getType()) == null) {
                        argument = new StarProjectionImpl(parameter);
                     }
                     arguments.add(argument);
                  }
                  lowerBound = TypeSubstitutionKt.replace(lowerBound, arguments, lowerBound.getAttributes());
               }
               SimpleType upperBound = delegating.getUpperBound();
               if (!upperBound.getConstructor().getParameters().isEmpty()
                     && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                  Iterable parameters = upperBound.getConstructor().getParameters();
                  ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                  for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                     TypeProjection argument = CollectionsKt.getOrNull(bound.getArguments(), parameter.getIndex());
                     boolean isVisited = visited != null && visited.contains(parameter);
                     if (argument == null || isVisited || substitution.get(argument.getType()) == null) {
                        argument = new StarProjectionImpl(parameter);
                     }
                     arguments.add(argument);
                  }
                  upperBound = TypeSubstitutionKt.replace(upperBound, arguments, upperBound.getAttributes());
               }
               replaced = KotlinTypeFactory.flexibleType(lowerBound, upperBound);
            } else {
               if (!(unwrapped instanceof SimpleType)) {
                  Unreachable.noWhenBranchMatched();
                  return null;
               }
               SimpleType baseType = (SimpleType) unwrapped;
               if (!baseType.getConstructor().getParameters().isEmpty()
                     && baseType.getConstructor().getDeclarationDescriptor() != null) {
                  Iterable parameters = baseType.getConstructor().getParameters();
                  ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                  for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                     TypeProjection argument = CollectionsKt.getOrNull(bound.getArguments(), parameter.getIndex());
                     boolean isVisited = visited != null && visited.contains(parameter);
                     if (argument == null || isVisited || substitution.get(argument.getType()) == null) {
                        argument = new StarProjectionImpl(parameter);
                     }
                     arguments.add(argument);
                  }
                  replaced = TypeSubstitutionKt.replace(baseType, arguments, baseType.getAttributes());
               } else {
                  replaced = baseType;
               }
            }
            result.add(classType.safeSubstitute(TypeWithEnhancementKt.inheritEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE));
         } else if (declaration instanceof TypeParameterDescriptor) {
            Set visited = typeContext.getVisitedTypeParameters();
            if (visited != null && visited.contains(declaration)) {
               result.add(resolveBound(typeContext));
            } else {
               result.addAll((Collection) collectSubtypeBounds(
                     classType, ((TypeParameterDescriptor) declaration).getUpperBounds(), typeContext));
            }
         }
      }
      return result.build();
   }

   // Rethrows any throwable without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
