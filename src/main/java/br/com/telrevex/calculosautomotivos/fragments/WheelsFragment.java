package br.com.telrevex.calculosautomotivos.fragments;

// The rodas screen is not part of this code: the menu opens this empty fragment in its place.
public class WheelsFragment extends b.k.a.d_2
{
}
