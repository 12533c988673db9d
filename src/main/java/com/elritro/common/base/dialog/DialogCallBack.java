/*
 * Callback base whose three button hooks do nothing and whose three text hooks return true unless
 * a subclass overrides them.
 */
package com.elritro.common.base.dialog;

public abstract class DialogCallBack {
    public void doselectOk(){

    }
    public void doselectNo(){

    }

    public void doselectClose(){

    }

    public boolean doselectTx1(){
        return true;
    }

    public boolean doselectTx2(){
        return true;
    }

    public boolean doselectTx3(){
        return true;
    }
}
