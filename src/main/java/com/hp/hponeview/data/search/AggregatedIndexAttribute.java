package com.hp.hponeview.data.search;

public class AggregatedIndexAttribute {
}
