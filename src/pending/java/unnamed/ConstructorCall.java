/*
 * Invokes a wrapped constructor reflectively after checkArguments, with kind choosing how the
 * argument array is built.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCall extends MemberCall {
	public final byte kind;

	public ConstructorCall(Member member, Type type, Class cls, Type[] typeArr, byte b) {
		super(member, type, cls, typeArr);
		this.kind = b;
	}

	@Override
	public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
		byte b = this.kind;
		Member member = this.member;
		// Kind 0 example: args [a, b] become newInstance(a, b, null); any other kind passes a
		// same-length copy of args, so the caller's array itself is not handed over.
		switch (b) {
			case 0:
				checkArguments(args);
				Constructor constructor = (Constructor) member;
				// Append a trailing null argument after the given ones
				TaggedDelegate taggedDelegate = new TaggedDelegate(2);
				taggedDelegate.addSpread(args);
				taggedDelegate.addItem(null);
				// The delegate is cast to ArrayList, so TaggedDelegate must hold one there.
				ArrayList arrayList = (ArrayList) taggedDelegate.delegate;
				return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
			default:
				checkArguments(args);
				return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
		}
	}
}
