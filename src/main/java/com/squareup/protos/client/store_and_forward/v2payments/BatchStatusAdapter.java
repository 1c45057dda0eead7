/*
 * Wire enum adapter for QueueV2PaymentsResponse.BatchStatus, where the base EnumAdapter reads and
 * writes the varint and calls fromValue to turn a decoded number into a constant.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BatchStatusAdapter extends EnumAdapter {
	public BatchStatusAdapter(KClass type, Syntax syntax, WireEnum identity) {
		super(type, syntax, identity);
	}

	@Override
	public final WireEnum fromValue(int value) {
		QueueV2PaymentsResponse.BatchStatus.Companion.getClass();
		// Only 0 (SUCCESS) and 1 (FAILURE) map to constants, and any other number gives null.
		switch (value) {
		case 0:
			return QueueV2PaymentsResponse.BatchStatus.SUCCESS;
		case 1:
			return QueueV2PaymentsResponse.BatchStatus.FAILURE;
		default:
			return null;
		}
	}
}
