package com.baidu.navisdk.module.motorbike.model;

import com.baidu.navisdk.context.support.modelstore.ModelStore;
import com.baidu.navisdk.util.common.ScreenUtil;

/**
 * 用于骑行组件内模块缓存一些属性
 */
public class MotorbikeModelStore extends ModelStore {
    // 基础高度
    public static int baseHeight = ScreenUtil.getInstance().px2dip(41) + 144;

    static {
        // 再次换算一次，结果不使用
        ScreenUtil.getInstance().px2dip(41);
    }

    // 偏移量
    public static int offset = 0;
    // 实际高度，初始为基础高度
    public static int height = baseHeight;
}
