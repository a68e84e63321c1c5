package com.evrovik.entities.manasocial.enums
