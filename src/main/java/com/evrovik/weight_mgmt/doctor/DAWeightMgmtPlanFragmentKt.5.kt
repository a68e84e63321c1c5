package com.evrovik.weight_mgmt.doctor
