/*
 * Creates a fresh protobuf message by calling newInstance on the given GeneratedMessageV3 with the
 * shared NewInstanceParameter; any other argument type fails the cast.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageV3;

final class ProtoMessageInstanceFactory implements InstanceFactory2 {

	@Override
	public final Object newInstance(Object obj) {
		return ((GeneratedMessageV3)obj).newInstance(NewInstanceParameter.INSTANCE);
	}

}
