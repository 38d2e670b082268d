package com.solritro.excavatorservice.jzq.my.bean;

/**
 * Answer of the user's order list; no member is read yet.
 */
public class OrderBean {

}
