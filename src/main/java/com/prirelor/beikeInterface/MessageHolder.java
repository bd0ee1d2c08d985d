/*
 * Boxes one Message in a public field that can be reassigned; null until set.
 */
package com.prirelor.beikeInterface;

public final class MessageHolder
{
    public Message value;

    public MessageHolder()
    {
    }

    public MessageHolder(Message value)
    {
        this.value = value;
    }
}
