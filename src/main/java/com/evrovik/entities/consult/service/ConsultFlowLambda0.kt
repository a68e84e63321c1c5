package com.evrovik.entities.consult.service
