package com.prirelor.beikeInterface;

/**
 * Server-side operations of AppIntf. Nothing in the project dispatches through them, so none are
 * declared here; a servant dispatches by overriding _AppIntfDisp.__dispatch.
 */
public interface _AppIntfOperations
{
}
