package com.valdavio.replicapp.radioconcierto;

/*
 * Class to trigger creation of BR file from DataBinding
 */

public class DataBindingTriggerClass {

}
