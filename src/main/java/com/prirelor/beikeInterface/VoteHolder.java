/*
 * Mutable box holding one Vote reference, null until one is assigned.
 */
package com.prirelor.beikeInterface;

/**
 * 城市投票相关信息
 **/
public final class VoteHolder
{
    public Vote value;

    public VoteHolder()
    {
    }

    public VoteHolder(Vote value)
    {
        this.value = value;
    }

}
