package com.prirelor.beikeInterface;

/**
 * Collocated call delegate of AppIntf. Ice 3.6 sends collocated calls through the normal request
 * path, so it forwards the same way as _AppIntfDelM.
 */
public final class _AppIntfDelD extends _AppIntfDelM
{
}
