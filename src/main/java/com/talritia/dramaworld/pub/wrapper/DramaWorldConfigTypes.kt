package com.talritia.dramaworld.pub.wrapper
