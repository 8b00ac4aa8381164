package com.telroren.pimenton.oldlib.bean.response;

/** Request body of the block-user call; nothing in the tree sets its fields. */
public class BlockBean {
}
