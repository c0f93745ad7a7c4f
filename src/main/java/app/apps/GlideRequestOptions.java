package app.apps;

import android.graphics.Bitmap;

import com.bumptech.glide.h_2;

import k2.a_2;
import k2.f_2;

import s1.g_2;

import u1.j_2;

/**
 * These overrides only narrow the return type, so chained option calls keep this class. Each cast
 * assumes the base method returns this object or another of the same class. Any other type fails
 * with ClassCastException at that call.
 */
public final class GlideRequestOptions extends f_2 {
    @Override
    public GlideRequestOptions a(a_2<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy keeps this type only if the base clone preserves the runtime class.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions d(Class<?> type) {
        return (GlideRequestOptions) super.d(type);
    }

    @Override
    public GlideRequestOptions e(j_2 value) {
        return (GlideRequestOptions) super.e(value);
    }

    @Override
    public GlideRequestOptions f(b2.l_2 value) {
        return (GlideRequestOptions) super.f(value);
    }

    @Override
    public GlideRequestOptions J() {
        return (GlideRequestOptions) super.J();
    }

    @Override
    public GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @Override
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public GlideRequestOptions P(int i, int i1) {
        return (GlideRequestOptions) super.P(i, i1);
    }

    @Override
    public GlideRequestOptions Q(h_2 value) {
        return (GlideRequestOptions) super.Q(value);
    }

    @Override
    public <Y> GlideRequestOptions U(g_2<Y> option, Y value) {
        return (GlideRequestOptions) super.U(option, value);
    }

    @Override
    public GlideRequestOptions V(s1.f_2 value) {
        return (GlideRequestOptions) super.V(value);
    }

    @Override
    public GlideRequestOptions W(float f) {
        return (GlideRequestOptions) super.W(f);
    }

    @Override
    public GlideRequestOptions X(boolean z) {
        return (GlideRequestOptions) super.X(z);
    }

    @Override
    public GlideRequestOptions a0(s1.l_2<Bitmap> value) {
        return (GlideRequestOptions) super.a0(value);
    }

    @Override
    public GlideRequestOptions c0(boolean z) {
        return (GlideRequestOptions) super.c0(z);
    }
}
