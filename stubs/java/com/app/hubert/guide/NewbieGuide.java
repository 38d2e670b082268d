// Stand-in for NewbieGuide (com.app.hubert.guide.NewbieGuide).
package com.app.hubert.guide;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

/** Entry point: NewbieGuide.with(fragment).addGuidePage(...).show(). */
public class NewbieGuide {
    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }
}
