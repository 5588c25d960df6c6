/*
 * A function reference bound to a CitySearchActivity and given to ResultsAdapter as its
 * one-argument click callback. invoke casts the argument to CityInfo, forwards it to the
 * activity's selectItem and returns Unit.
 */
package app.picker;

import kotlin.jvm.functions.Function1;

import codec.StringDecoder;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import model.CityInfo;

import kotlin.Unit;

final class ItemClickRef extends FunctionReferenceImpl implements Function1 {
    ItemClickRef(Object activity) {
        super(1, activity, CitySearchActivity.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        onItemClick((CityInfo) p1);
        return Unit.INSTANCE;
    }
    public final void onItemClick(CityInfo p1) {
        Intrinsics.checkNotNullParameter(p1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // receiver is the activity passed to the constructor.
        CitySearchActivity.access$selectItem((CitySearchActivity) receiver, p1);
    }
}
