package com.seltaza.zhaofang.model;

/** An entry of the user-centre menu. */
public class MenuBean {
}
