// Stand-in for the Baidu Navi SDK (com.baidu.navisdk), not served here; base of the project's
// MotorbikeModelStore.
package com.baidu.navisdk.context.support.modelstore;

/** Base of a component's cached values; holds nothing itself. */
public class ModelStore {
}
