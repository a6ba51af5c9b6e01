package com.hp.hponeview.data.servers;

public class BiosUefiSetting {
}
