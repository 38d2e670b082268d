/*
 * A fragment transition set that uses component_in for enter and pop-enter and component_out for
 * exit and pop-exit, made Parcelable so it can be carried in a Bundle.
 */
package com.solritro.excavatorservice.components;

import android.os.Parcel;
import android.os.Parcelable;

import com.solritro.excavatorservice.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MyAnimator extends FragmentAnimator implements Parcelable {

    public MyAnimator() {
        this.enter = R.anim.component_in;
        this.exit = R.anim.component_out;
        this.popEnter = R.anim.component_in;
        this.popExit = R.anim.component_out;
    }

    /**
     * Reading is left entirely to the parent constructor; writeToParcel only delegates as well, so
     * reading and writing stay in step.
     */
    protected MyAnimator(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds instances through the parcel constructor.
     */
    public static final Creator<MyAnimator> CREATOR = new Creator<MyAnimator>() {
        @Override
        public MyAnimator createFromParcel(Parcel source) {
            return new MyAnimator(source);
        }

        @Override
        public MyAnimator[] newArray(int size) {
            return new MyAnimator[size];
        }
    };
}
