/*
 * Finishes an asynchronous getCommentList call by replying with one CommentResult.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getCommentList extends Ice.AMDCallback
{
    void ice_response(CommentResult __ret);
}
