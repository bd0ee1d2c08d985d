/*
 * Ice async callback; ice_response delivers a list of ScoreGoods.
 */
package com.prirelor.beikeInterface3;

import Ice.AMDCallback;

import java.util.List;

public interface AMD_AppIntf_getScoreGoodsList extends AMDCallback
{
    void ice_response(List<ScoreGoods> __ret);
}
