package unnamed;

import android.util.JsonReader;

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
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.text.Charsets;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LockedFileStore implements FileStoreContract {
   public final Object storage;
   public final Object guard;

   public LockedFileStore(File file) {
      this.storage = file;
      guard = new ReentrantReadWriteLock();
   }

   public LockedFileStore(QueueOwner owner, TaskQueue queue) {
      this.storage = owner;
      guard = queue;
   }

   public LockedFileStore(String initialValue) {
      storage = StateFlowKt.MutableStateFlow(initialValue);
      guard = FlowKt.drop((Flow) storage, 1);
   }

   public LockedFileStore(ErasureOptions options) {
      CacheStorage cacheStorage = new CacheStorage("Type parameter upper bound erasure results");
      storage = LazyKt.lazy(new FallbackTypeFactory((byte) 3, this));
      guard = cacheStorage.createFunction(new ErasedBoundFunction((byte) 3, this));
   }

   public ResolvedType resolveBound(ErasureContext typeContext) {
      BaseType defaultType = typeContext.defaultType;
      if (defaultType != null) {
         ResolvedType parsed = DeviceParser.toResolved(defaultType);
         if (parsed != null) {
            return parsed;
         }
      }
      return (FallbackType) ((Lazy) storage).getValue();
   }

   public AbstractKotlinType substituteType(TypeParameterNode typeParameter, ErasureContext typeContext) {
      return (AbstractKotlinType) ((CachedFunction) guard).invoke(new ErasureCacheKey(typeParameter, typeContext));
   }

   public JsonStreamable readJson(Function1 handleJsonReader) throws FileNotFoundException {
      try {
         Lock lock = ((ReentrantReadWriteLock) guard).readLock();
         lock.lock();
         try {
            BufferedReader reader = new BufferedReader(
                  new InputStreamReader(new FileInputStream((File) storage), Charsets.UTF_8), 8192);
            JsonStreamable result;
            try {
               result = (JsonStreamable) handleJsonReader.invoke(new JsonReader(reader));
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

   public void writeJson(JsonStreamable json) throws FileNotFoundException {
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

   public void enqueueDescriptor(TaskDescriptor descriptor, TabBarStyler unsetOperation) {
      TaskRunnable2 task = new TaskRunnable2((QueueOwner) storage, descriptor, unsetOperation);
      ((TaskQueue) guard).enqueue(task);
   }

   public void enqueueWithIndex(TaskDescriptor descriptor, int listSize) {
      ((TaskQueue) guard).enqueue(new IndexedDescriptorTask((QueueOwner) storage, descriptor, false, listSize));
   }

   public Set collectSubtypeBounds(
         kotlin.reflect.jvm.internal.impl.types.b classType, List bounds, ErasureContext typeContext) {
      SubstitutionTable substitution = classType.a_4;
      SetBuilder result = new SetBuilder<>();
      Iterator iterator = bounds.iterator();
      // Only the first bound is examined.
      if (iterator.hasNext()) {
         AbstractKotlinType bound = (AbstractKotlinType) iterator.next();
         ClassifierNode declaration = bound.typeConstructor().declaration();
         if (declaration instanceof ClassNode) {
            Set visited = typeContext.visitedParameters;
            ResolvedType unwrapped = bound.unwrap();
            ResolvedType replaced;
            if (unwrapped instanceof DelegatingType) {
               DelegatingType delegating = (DelegatingType) unwrapped;
               BaseType lowerBound = delegating.lowerBound;
               if (!lowerBound.typeConstructor().getParameters().isEmpty()
                     && lowerBound.typeConstructor().declaration() != null) {
                  Iterable parameters = lowerBound.typeConstructor().getParameters();
                  ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                  for (TypeParameterNode parameter : (Iterable<TypeParameterNode>) parameters) {
                     TypeArgument argument = (TypeArgument) CollectionsKt.getOrNull(bound.getArguments(), parameter.getIndex());
                     boolean isVisited = visited != null && visited.contains(parameter);
                     if (argument == null || isVisited || substitution.lookup(argument.getType()) == null) {
                        argument = new StarTypeArgument(parameter);
                     }
                     arguments.add(argument);
                  }
                  lowerBound = SqlExecutor.withArguments(lowerBound, arguments, null, 2);
               }
               BaseType upperBound = delegating.upperBound;
               if (!upperBound.typeConstructor().getParameters().isEmpty()
                     && upperBound.typeConstructor().declaration() != null) {
                  Iterable parameters = upperBound.typeConstructor().getParameters();
                  ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                  for (TypeParameterNode parameter : (Iterable<TypeParameterNode>) parameters) {
                     TypeArgument argument = (TypeArgument) CollectionsKt.getOrNull(bound.getArguments(), parameter.getIndex());
                     boolean isVisited = visited != null && visited.contains(parameter);
                     if (argument == null || isVisited || substitution.lookup(argument.getType()) == null) {
                        argument = new StarTypeArgument(parameter);
                     }
                     arguments.add(argument);
                  }
                  upperBound = SqlExecutor.withArguments(upperBound, arguments, null, 2);
               }
               replaced = KeyEventUtils.flexibleOf(lowerBound, upperBound);
            } else {
               if (!(unwrapped instanceof BaseType)) {
                  Unreachable.noWhenBranchMatched();
                  return null;
               }
               BaseType baseType = (BaseType) unwrapped;
               if (!baseType.typeConstructor().getParameters().isEmpty()
                     && baseType.typeConstructor().declaration() != null) {
                  Iterable parameters = baseType.typeConstructor().getParameters();
                  ArrayList arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                  for (TypeParameterNode parameter : (Iterable<TypeParameterNode>) parameters) {
                     TypeArgument argument = (TypeArgument) CollectionsKt.getOrNull(bound.getArguments(), parameter.getIndex());
                     boolean isVisited = visited != null && visited.contains(parameter);
                     if (argument == null || isVisited || substitution.lookup(argument.getType()) == null) {
                        argument = new StarTypeArgument(parameter);
                     }
                     arguments.add(argument);
                  }
                  replaced = SqlExecutor.withArguments(baseType, arguments, null, 2);
               } else {
                  replaced = baseType;
               }
            }
            result.add(classType.f(bridgeUtils.bindWithDelegate(replaced, unwrapped), Variance.OUT_VARIANCE));
         } else if (declaration instanceof TypeParameterNode) {
            Set visited = typeContext.visitedParameters;
            if (visited != null && visited.contains(declaration)) {
               result.add(resolveBound(typeContext));
            } else {
               result.addAll((Collection) collectSubtypeBounds(
                     classType, ((TypeParameterNode) declaration).getUpperBounds(), typeContext));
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
