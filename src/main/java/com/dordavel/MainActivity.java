/*
 * Lists nearby Wi-Fi networks by SSID and lets the user pick one before moving on. onCreate adds a
 * banner ad when online, asks for coarse location on Android M and later, and turns Wi-Fi on if it
 * is off. It then binds ssidList to the list view and starts a scan. scanWifiNetworks clears
 * ssidList and registers scanReceiver, which copies the scan results into ssidList once the
 * results broadcast arrives. Tapping a row sets itemSelected to 1 and highlights that row, and the
 * next button opens AutomaticType only after that.
 */
package com.dordavel;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.NetworkChecker;

public class MainActivity extends Activity implements View.OnClickListener {
  Button scanButton,nextButton;
  
  ListView wifiListView;
  WifiManager wifiManager;
  List<ScanResult> scanResults;  
  
  ArrayAdapter listAdapter;
  /**
   * Set from the result count in onReceive and then used as the descending index of the copy loop.
   */
  int scanCount=0;
  String keyLabel="key";
  /**
   * Backing list of listAdapter. It is changed in place and the adapter is notified; the list is
   * never replaced.
   */
  ArrayList<String> ssidList=new ArrayList<String>();
  private int selectedItem = -1;
  AdManager adManager = new AdManager();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mainfuction);
    if(NetworkChecker.getInstance(this).isConnected()){
      LinearLayout adContainer = (LinearLayout) findViewById(R.id.admobAD);
      adContainer.addView(adManager.createBannerView(this));
      adManager.loadBanner(this);
    }
    scanButton = (Button)findViewById(R.id.scan);
    nextButton= (Button)findViewById(R.id.next);
    scanButton.setOnClickListener(this);
    wifiListView = (ListView) findViewById(R.id.wifilist);   
    // Runtime permission checks exist only from Android M; older versions grant the permission at
    // install time.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
              != PackageManager.PERMISSION_GRANTED) {
        // The request is asynchronous: onCreate goes on and scans right away, before the user has
        // answered, and onRequestPermissionsResult scans again once it is granted.
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION);
      }
    }
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // itemSelected is 0 until a row is tapped, and a new scan that clears the list does not
        // reset it.
        if(itemSelected==1)
        {
          Intent intent = new Intent(getApplicationContext(), AutomaticType.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
          startActivity(intent);
        }
        else
        {
          Toast.makeText(getApplicationContext(), "Please select the network", Toast.LENGTH_LONG).show();
        }
      }
    });
    wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);    
   
    if (wifiManager.isWifiEnabled()==false){
       Toast.makeText(getApplicationContext(), "wifi is disabled..making it enabled", Toast.LENGTH_LONG).show();
       // Turns Wi-Fi on without asking the user, after showing the toast.
       wifiManager.setWifiEnabled(true);
    }
    wifiListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        itemSelected =1;
        // Highlight the tapped row and clear the others
        for(int a=0;a<wifiListView.getChildCount();a++) {
          // Child views cover only the visible rows, so position i maps to child i minus the first
          // visible position. For example, with first visible position 3, a tap at position 5
          // colours child 2.
          if(i==wifiListView.getFirstVisiblePosition()+a) {
           wifiListView.getChildAt(a).setBackgroundColor(Color.BLUE);
          } else {
            wifiListView.getChildAt(a).setBackgroundColor(Color.TRANSPARENT);
          }
        }
      }
    });
    // Created before the scan below, because scanWifiNetworks calls notifyDataSetChanged on it.
    listAdapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,ssidList);
    wifiListView.setAdapter(listAdapter);
    scanWifiNetworks();  
    getWifiNetworksList(); 
  }
  /**
   * Must match the code passed to requestPermissions so the callback can recognise its own
   * request.
   */
  private final static int PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION = 0;
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // An empty grantResults, as when the request is interrupted, falls through without scanning.
    if (requestCode == PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION && grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      scanWifiNetworks();
    }
  }
  private void getWifiNetworksList(){
    IntentFilter intentFilter=new IntentFilter();
    intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
    WifiManager manager=(WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    // Turns Wi-Fi back on if it has been switched off since the check in onCreate.
    if(!manager.isWifiEnabled()){
        manager.setWifiEnabled(true);
    }
    }
  @Override
  public void onClick(View v) {
   // This listener is set only on scanButton, so each click here starts a rescan.
   scanWifiNetworks();
  }
  
 private void scanWifiNetworks(){
      ssidList.clear();
      // Notifying right after clearing removes the old rows before any new results arrive.
      listAdapter.notifyDataSetChanged();
      // The receiver is registered for each scan and unregisters itself in onReceive, so each
      // registration handles one results broadcast; onDestroy releases it if none came.
      registerReceiver(scanReceiver, new IntentFilter(wifiManager.SCAN_RESULTS_AVAILABLE_ACTION));      
        wifiManager.startScan();
        Log.d("WifScanner", "scanWifiNetworks");        
       Toast.makeText(this, "Detecting Networks....", Toast.LENGTH_SHORT).show();
  }
  
 BroadcastReceiver scanReceiver=new BroadcastReceiver() {
  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("WifScanner", "onReceive");    
    // Reads the latest results from WifiManager rather than from the broadcast intent.
    scanResults=wifiManager.getScanResults();   
    scanCount=scanResults.size();    
    unregisterReceiver(this);
    // Adds SSIDs from last to first; the loop ends on an out-of-range index that is caught below
    try{
      // With 3 results the loop adds indices 2, 1 and 0, then get(-1) throws. With 0 results it
      // throws on the first get and the list stays empty.
      while(scanCount>=0){
         scanCount--;         
         ssidList.add(scanResults.get(scanCount).SSID);
         listAdapter.notifyDataSetChanged();
      }
    }catch(Exception e){
        Log.w("WifScanner", "Exception: "+e);
    }
    
  }  
};

int itemSelected;

@Override
protected void onDestroy() {
    try{
        unregisterReceiver(scanReceiver);
    }catch(IllegalArgumentException e){
        // onReceive has already unregistered it
    }
    super.onDestroy();
}

@Override
public void onBackPressed() {
    super.onBackPressed();
    Intent intent = new Intent(getApplicationContext(),Start.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
}
}
