package com.hp.hponeview.data.network;

/**
 * Where a port sits (the location of a port configuration). Nothing reads its parts yet.
 */
public class Location {
}
