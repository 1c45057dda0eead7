/*
 * Lookup tables that map the ordinal of a protobuf field type, and of its Java type, to a small
 * fixed case number, so code can switch on that number instead of on the enum. Both arrays are
 * sized to the enum as it exists at run time and are filled once when the class initializes. A
 * slot whose constant is not listed stays 0. The Type table numbers its eighteen listed constants
 * from 1 to 18. The JavaType table numbers only BOOLEAN, LONG, INT and STRING, so every other
 * JavaType constant reads 0 there and a switch on it reaches its default.
 */
package unnamed;

import com.google.protobuf.Descriptors.FieldDescriptor;

public abstract class FieldTypeSwitchMap
{
	/**
	 * Sized by the field initializer, which runs before the static block below, so the block can
	 * already write into it; for example, INT32 reads 1 and GROUP reads 18.
	 */
	public static final int[] $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type = new int[FieldDescriptor.Type.values().length];
	/**
	 * Assigned in the static block, after every Type entry has been written.
	 */
	public static final int[] $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$JavaType;

	// Constants missing from the runtime enum are left unmapped.
	static
	{
		try
		{
			// Each entry has its own try, so a constant absent at run time throws NoSuchFieldError
			// for that one line only; the error is swallowed and the remaining entries are still
			// written.
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.INT32.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SINT32.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SFIXED32.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.INT64.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SINT64.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SFIXED64.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.BOOL.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.FLOAT.ordinal()] = 8;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.DOUBLE.ordinal()] = 9;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.UINT32.ordinal()] = 10;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.FIXED32.ordinal()] = 11;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.UINT64.ordinal()] = 12;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.FIXED64.ordinal()] = 13;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.STRING.ordinal()] = 14;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.BYTES.ordinal()] = 15;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.ENUM.ordinal()] = 16;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.MESSAGE.ordinal()] = 17;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.GROUP.ordinal()] = 18;
		}
		catch (NoSuchFieldError e)
		{
		}
		// Created here, after the Type entries, and sized to the runtime JavaType enum so every
		// ordinal has a slot.
		$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$JavaType = new int[FieldDescriptor.JavaType.values().length];
		try
		{
			// A caller switching on this table reaches case 1 for BOOLEAN and its default for any
			// JavaType left at 0.
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$JavaType[FieldDescriptor.JavaType.BOOLEAN.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$JavaType[FieldDescriptor.JavaType.LONG.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$JavaType[FieldDescriptor.JavaType.INT.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$JavaType[FieldDescriptor.JavaType.STRING.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
