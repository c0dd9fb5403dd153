/*
 * Abstract data binding for the activity_intro_load layout that exposes its eleven views as public
 * final fields. The static inflate and bind factories forward to ViewDataBinding.inflateInternal
 * or bind with that layout id and cast the result. The concrete object is created by
 * DataBinderMapperImpl, which returns ActivityIntroLoadBindingImpl when the root's tag is
 * "layout/activity_intro_load_0".
 */
package noo.bbsk.nnzz65.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import noo.bbsk.nnzz65.R;

public abstract class ActivityIntroLoadBinding extends ViewDataBinding {
    public final TextView andBtm;
    public final ConstraintLayout billRam;
    public final TextView buttonTxt;
    public final TextView firstTv;
    public final ImageView imeg;
    public final ConstraintLayout lol;
    public final VideoView oldStory;
    public final TextView prvcBtm;
    public final ScrollView scAxe;

    public final TextView secTv;
    public final TextView trmsBtm;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    protected ActivityIntroLoadBinding(Object component, View root, int localFieldCount, TextView andBtm, ConstraintLayout billRam, TextView buttonTxt, TextView firstTv, ImageView imeg, ConstraintLayout lol, VideoView oldStory, TextView prvcBtm, ScrollView scAxe, TextView secTv, TextView trmsBtm) {
        super(component, root, localFieldCount);
        this.andBtm = andBtm;
        this.billRam = billRam;
        this.buttonTxt = buttonTxt;
        this.firstTv = firstTv;
        this.imeg = imeg;
        this.lol = lol;
        this.oldStory = oldStory;
        this.prvcBtm = prvcBtm;
        this.scAxe = scAxe;
        this.secTv = secTv;
        this.trmsBtm = trmsBtm;
    }

    public static ActivityIntroLoadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, and the deprecated overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroLoadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityIntroLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro_load, root, attachToRoot, component);
    }

    public static ActivityIntroLoadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroLoadBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (ActivityIntroLoadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_intro_load, null, false, component);
    }

    public static ActivityIntroLoadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroLoadBinding bind(View view, Object component) {
        // Binds an already inflated view. Its tag must be "layout/activity_intro_load_0", or the
        // mapper throws IllegalArgumentException.
        return (ActivityIntroLoadBinding) bind(component, view, R.layout.activity_intro_load);
    }
}
