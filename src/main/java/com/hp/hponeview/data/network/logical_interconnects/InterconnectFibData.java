package com.hp.hponeview.data.network.logical_interconnects;

import com.hp.hponeview.data.PaginatedCollection;

public class InterconnectFibData extends PaginatedCollection<InterconnectFibEntry> {

}
