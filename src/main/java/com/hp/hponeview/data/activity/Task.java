package com.hp.hponeview.data.activity;

public class Task {
}
