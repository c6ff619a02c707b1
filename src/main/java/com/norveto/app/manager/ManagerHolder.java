package com.norveto.app.manager;

public final class ManagerHolder {

}
