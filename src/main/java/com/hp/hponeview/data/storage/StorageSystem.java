package com.hp.hponeview.data.storage;

public class StorageSystem {
}
