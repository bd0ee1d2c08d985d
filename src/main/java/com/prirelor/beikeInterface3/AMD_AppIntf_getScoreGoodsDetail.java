/*
 * Async-dispatch callback that replies with a single ScoreGoods value.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

public interface AMD_AppIntf_getScoreGoodsDetail extends AMDCallback
{
    void ice_response(ScoreGoods __ret);
}
