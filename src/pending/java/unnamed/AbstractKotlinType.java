/*
 * Base for Kotlin type representations that gives subclasses defaults for refinement, arguments
 * and annotations, and fixes equals and hashCode for all of them. Two types are equal when their
 * nullability matches and their declaration descriptors pass MatchDefaults.strictEquals. hashCode
 * instead combines the type constructor, the arguments and nullability, and stores the result in
 * cachedHash.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public abstract class AbstractKotlinType
    implements HasAnnotations, TypeMarker
{
    /**
     * Zero means the hash is not yet computed, so a hash that really is 0 is recomputed on each
     * call.
     */
    public int cachedHash;

    public AbstractKotlinType()
    {
    }

    public AbstractKotlinType refine(KotlinTypeRefiner refiner)
    {
        // The default needs no refinement and returns this same instance.
        return this;
    }

    public abstract ResolvedType getDeclarationDescriptor();

    public List getArguments()
    {
        return CollectionsKt.emptyList();
    }

    @Override
    public final Collection2 getAnnotations()
    {
        // Reads getAnnotationsInternal, so subclasses change annotations by overriding that
        // method.
        return TypeAnnotations.fromAttributes(getAnnotationsInternal());
    }

    public TypeAttributes getAnnotationsInternal()
    {
        TypeAttributes.Companion.getClass();
        return TypeAttributes.Companion.getEmpty();
    }

    public abstract NodeKey getTypeConstructor();

    public abstract boolean isMarkedNullable();

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof AbstractKotlinType)
            {
                if (isMarkedNullable() == ((AbstractKotlinType)obj).isMarkedNullable())
                {
                    ResolvedType type = getDeclarationDescriptor();
                    ResolvedType otherType = ((AbstractKotlinType)obj).getDeclarationDescriptor();
                    if (MatchDefaults.strictEquals(CacheKeyFactory.DEFAULT, type, otherType))
                    {
                        return true;
                    }
                }
                return false;
            } else
            {
                return false;
            }
        } else
        {
            return true;
        }
    }

    public MemberScope createErrorScope()
    {
        return ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final int hashCode()
    {
        int i = cachedHash;
        if (i != 0)
        {
            return i;
        }
        // Error types take Object's identity hash instead of the structural one.
        if (ChannelFactory.isErrorType(this))
        {
            i = super.hashCode();
        } else
        {
            // Example: a constructor hash of 2 and an argument-list hash of 5 give (5 + 2 * 31) *
            // 31 = 2077, plus 1 if the type is nullable.
            int j = getTypeConstructor().hashCode();
            i = j * 31;
            j = getArguments().hashCode();
            j = (j + i) * 31;
            i = (isMarkedNullable() ? 1 : 0) + j;
        }
        cachedHash = i;
        return i;
    }
}
