// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search), not served here.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A point of interest: its name and address. No search runs here, so the app builds none. */
public class PoiInfo implements Parcelable {

    public String name;
    public String address;

    public PoiInfo() {
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override
        public PoiInfo createFromParcel(Parcel in) {
            PoiInfo poi = new PoiInfo();
            poi.name = in.readString();
            poi.address = in.readString();
            return poi;
        }

        @Override
        public PoiInfo[] newArray(int size) {
            return new PoiInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(address);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
