package com.solritro.excavatorservice.base;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The type fragments are started by (StartBrotherEvent, the top fragment of a stack).
 */
public abstract class BaseSupportFragment extends SupportFragment {
}
