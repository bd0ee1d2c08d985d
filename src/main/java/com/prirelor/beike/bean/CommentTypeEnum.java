/*
 * Declares the two comment kinds, Public and Reply, as constants.
 */
package com.prirelor.beike.bean;

public enum CommentTypeEnum {
	Public,Reply;

}
