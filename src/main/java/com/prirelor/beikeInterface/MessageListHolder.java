/*
 * Holds one List<Message> in a public, reassignable field; null after the no-arg constructor.
 */
package com.prirelor.beikeInterface;

import java.util.List;

public final class MessageListHolder
{
    public List<Message> value;

    public MessageListHolder()
    {
    }

    public MessageListHolder(List<Message> value)
    {
        this.value = value;
    }
}
