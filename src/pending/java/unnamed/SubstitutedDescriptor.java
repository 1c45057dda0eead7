/*
 * A descriptor for the value parameter at a given index of its owner, with flags, an optional
 * delegate type and an original. A null original makes the instance its own original, and
 * getOriginalRoot walks the chain of originals to that self-referencing root. Overridden
 * descriptors come from the same index in each overridden owner. copy builds a fresh root for a
 * new owner, name and index.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class SubstitutedDescriptor extends VariableDescriptorBase implements OriginalDescriptor {
	public final AbstractKotlinType delegateType;
	public final int index;
	public final boolean isTailrec;
	public final boolean isOperator;
	public final OriginalDescriptor original;

	public SubstitutedDescriptor(ContainingDeclaration containingDeclaration, OriginalDescriptor original, int index, Collection2 annotations, Name name, AbstractKotlinType outType, boolean receiverParameterPresent, boolean isTailrec, boolean isOperator, AbstractKotlinType evaluatesEnumEntry, Named sourceElement) {
		// requireNonNull throws NullPointerException on a null argument before the superclass
		// sees it.
		super(java.util.Objects.requireNonNull(containingDeclaration), java.util.Objects.requireNonNull(annotations), java.util.Objects.requireNonNull(name), java.util.Objects.requireNonNull(outType), java.util.Objects.requireNonNull(sourceElement));
		// Argument names differ from the fields: receiverParameterPresent is stored in
		// hasDispatchReceiver and evaluatesEnumEntry in delegateType.
		this.index = index;
		this.hasDispatchReceiver = receiverParameterPresent;
		this.isTailrec = isTailrec;
		this.isOperator = isOperator;
		this.delegateType = evaluatesEnumEntry;
		// With a null original, this descriptor becomes the root where getOriginalRoot stops.
		this.original = (original == null) ? this : original;
	}

	/**
	 * Assigned exactly once, in the constructor above.
	 */
	public final boolean hasDispatchReceiver;

	@Override
	public final boolean isExpect() {
		return false;
	}

	public final boolean isRealInstance() {
		// True only when the receiver flag is set and the owner, cast to CallableDescriptor,
		// reports a real kind; the flag alone is not enough.
		return this.hasDispatchReceiver && ((CallableDescriptor) getUnderlyingDescriptor()).getKind().isReal();
	}

	@Override
	public final ContainingDeclaration getUnderlyingDescriptor() {
		DeclarationDescriptor descriptor = super.getUnderlyingDescriptor();
		// Throws NullPointerException if the superclass returns null, before the cast is
		// attempted.
		descriptor.getClass();
		return (ContainingDeclaration) descriptor;
	}

	// Follows the chain of originals until a descriptor that is its own original
	@Override
	public final OriginalDescriptor getOriginalRoot() {
		var original = this.original;
		if (original == this) {
			return this;
		}
		// Every non-root link must be a SubstitutedDescriptor, or this cast fails. For a chain a
		// to b where b is its own original, the result is b after one recursive call.
		var substituted = (SubstitutedDescriptor) original;
		return substituted.getOriginalRoot();
	}

	@Override
	public final ReceiverParameter getExtensionReceiverParameter() {
		return null;
	}

	@Override
	public final ContainingDeclaration getOriginal() {
		// Returns the root of the chain, not the value of the original field.
		return this.getOriginalRoot();
	}

	@Override
	public final Object accept(VisitorArg visitor, Object data) {
		return visitor.visit(this, data);
	}

	@Override
	public final Substitutable substitute(kotlin.reflect.jvm.internal.impl.types.b substitutor) {
		substitutor.getClass();
		// When substitutor.a_4.e() is true this descriptor is returned unchanged; otherwise an
		// error is reported and null is returned.
		if (substitutor.a_4.e()) {
			return this;
		}
		ErrorReporter3.reportError();
		return null;
	}

	@Override
	public final Collection getOverriddenDescriptors() {
		Iterable overriddenDescriptors = (Iterable) getUnderlyingDescriptor().getOverriddenDescriptors();

		var list = new ArrayList<>(CollectionsKt.w(overriddenDescriptors));
		for (Object item : overriddenDescriptors) {
			var descriptor = (ContainingDeclaration) item;
			// Takes the same position in each overridden owner; for example, index 2 picks each
			// override's third value parameter. An owner with fewer parameters makes get throw
			// IndexOutOfBoundsException.
			var subDescriptor = (OriginalDescriptor) descriptor.getValueParameters().get(index);
			list.add(subDescriptor);
		}

		return list;
	}

	@Override
	public final DescriptorVisibility getVisibility() {
		// Always local visibility, whatever the owner.
		return DescriptorVisibilities.LOCAL;
	}

	@Override
	public OriginalDescriptor copy(NewOwner newOwner, Name name, int newIndex) {
		// The copy is its own root because it receives a null original. It keeps the annotations,
		// type, tailrec and operator flags and the delegate type, and it has no source element.
		// Its receiver flag is isRealInstance(), so the flag drops to false when the current
		// owner's kind is not real.
		return new SubstitutedDescriptor(
			newOwner,
			null,
			newIndex,
			getAnnotations(),
			name,
			getType(),
			isRealInstance(),
			this.isTailrec,
			this.isOperator,
			this.delegateType,
			Named.NO_SOURCE
		);
	}
}
