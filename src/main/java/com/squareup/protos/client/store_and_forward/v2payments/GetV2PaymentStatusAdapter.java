/*
 * Enum adapter for GetV2PaymentStatusResult.Status that leaves encoding to EnumAdapter and hands
 * number lookup to GetV2PaymentStatusValues.fromValue, returning its result unchanged.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GetV2PaymentStatusAdapter extends EnumAdapter {
	public GetV2PaymentStatusAdapter(KClass type, Syntax syntax, WireEnum identity) {
		super(type, syntax, identity);
	}

	@Override
	public final WireEnum fromValue(int value) {
		GetV2PaymentStatusResult.Status.Companion.getClass();
		return GetV2PaymentStatusValues.fromValue(value);
	}
}
