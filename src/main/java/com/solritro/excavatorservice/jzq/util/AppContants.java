/*
 * Integer role codes and an app type value; 11 and 13 match the role codes AccessoriesFragment
 * sends.
 */
package com.solritro.excavatorservice.jzq.util;

public class AppContants
{
    public final static int ROLE_AGENT=13;//认证的代理商
    public final static int ROLE_FACTORY=12;//挖掘机厂商
    public final static int ROLE_PART=11;//配件商
    public final static int APP_TYPE=3;
}
