package app.settings2;

import android.content.Context;

import c5.p_2;

import cache.CacheInfo;

import codec.StringDecoder;

import m5.c0_2;

import app.functional.m_2;
import app.functional.r_2;

import u4.d_2;

import v4.b_2;

import w4.k;

final class CacheSizeLoader extends k implements p_2<c0_2, d_2<? super Long>, Object> {
    int label;
    final Context context;

    CacheSizeLoader(Context context, d_2<? super CacheSizeLoader> completion) {
        super(2, (d_2) completion);
        this.context = context;
    }

    @Override
    public final Object l(Object result) {
        b_2.c();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        m_2.b(result);
        return w4.b_2.b(CacheInfo.INSTANCE.getCacheSize(this.context));
    }

    @Override
    public final d_2<r_2> a(Object value, d_2<?> completion) {
        return (d_2<r_2>) (d_2) new CacheSizeLoader(this.context, (d_2) completion);
    }

    @Override
    public final Object f(c0_2 scope, d_2<? super Long> completion) {
        return ((CacheSizeLoader) (Object) this.a(scope, completion)).l(r_2.a);
    }
}
