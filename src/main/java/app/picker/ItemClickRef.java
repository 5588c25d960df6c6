package app.picker;

import c5.Function1;

import codec.StringDecoder;

import d5.FunctionReferenceImpl;
import d5.Intrinsics;

import model.CityInfo;

import app.functional.Unit;

final class ItemClickRef extends FunctionReferenceImpl implements Function1 {
    ItemClickRef(Object activity) {
        super(1, activity, CitySearchActivity.class, StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    @Override // c5.Function1
    public Object invoke(Object p1) {
        onItemClick((CityInfo) p1);
        return Unit.INSTANCE;
    }
    public final void onItemClick(CityInfo p1) {
        Intrinsics.checkNotNullParameter(p1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CitySearchActivity.access$selectItem((CitySearchActivity) receiver, p1);
    }
}
