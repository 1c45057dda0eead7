package com.squareup.cardreaders
