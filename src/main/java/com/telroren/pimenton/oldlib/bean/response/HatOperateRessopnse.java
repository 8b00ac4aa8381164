package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/hat/operate.
 */
public class HatOperateRessopnse {
}
